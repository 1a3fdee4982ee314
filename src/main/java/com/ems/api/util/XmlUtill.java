/*
 * Converts objects to XML and back with JAXB, building a fresh JAXBContext for the given class on
 * every call.
 */
package com.ems.api.util;

import com.ems.api.exception.ApiException;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

public class XmlUtill {

	/**
	 * Marshals an object whose class carries @XmlRootElement.
	 */
	public static String toXml(Object obj) {
		try {
			StringWriter writer = new StringWriter();
			// The context is built from the object's runtime class, so a subclass is marshalled
			// with its own fields; failures become ApiException "to xml error".
			JAXBContext.newInstance(obj.getClass()).createMarshaller().marshal(obj, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new ApiException("to xml error", e);
		}
	}

	/**
	 * Binds the document by type, so a class without @XmlRootElement is read as well.
	 */
	public static <T> T toJavaBean(Class<T> clazz, String xml) throws JAXBException {
		// unmarshal with a class argument returns a JAXBElement whose value is the bean; unlike
		// toXml, JAXBException is left to the caller.
		return JAXBContext.newInstance(clazz).createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), clazz).getValue();
	}

}
