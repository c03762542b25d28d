/**
 * Puts every element of these MDL2 classes into one namespace and requires qualified element
 * names.
 */
@XmlSchema(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
