/**
 * Places this package's JAXB types in one shared XML namespace and namespace-qualifies their
 * elements.
 */
@XmlSchema(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
