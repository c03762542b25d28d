/**
 * Binds the JAXB types in this package to one fixed schema namespace and makes their element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.fdrs.comms.rnd.model.jvdl.api;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
