/**
 * Maps this package's JAXB types to one XML namespace, with namespace-qualified element names.
 */
@XmlSchema(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.fdrs.comms.rnd.model.mdl2.api;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
