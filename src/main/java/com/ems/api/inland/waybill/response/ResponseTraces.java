/*
 * Decodes the reply of the trace query into a list of ResponseTrace items. It adds them to the
 * success flag and error fields inherited from AbstractApiResponse.
 */
package com.ems.api.inland.waybill.response;

import com.ems.api.entity.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "response")
public class ResponseTraces extends AbstractApiResponse {
	private static final long serialVersionUID = 7914328118125696943L;
	/**
	 * Items appear as responseTrace elements inside a traces wrapper, bound through this field
	 * because the getter is XmlTransient.
	 */
	@XmlElementWrapper(name="traces")
	@XmlElement(name="responseTrace")
	private List<ResponseTrace> traces;
	/**
	 * Starts with an empty list, so a reply without traces gives an empty list rather than null.
	 */
	public ResponseTraces() {
		traces = new ArrayList<ResponseTrace>();
	}

	@XmlTransient
	public List<ResponseTrace> getTraces() {
		return traces;
	}

	public void setTraces(List<ResponseTrace> traces) {
		this.traces = traces;
	}

	/**
	 * Reads success, errorMsg and errorCode straight from the parent's fields. The label says
	 * responseTraces although the field is named traces.
	 */
	@Override
	public String toString() {
		return "ResponseTraces [responseTraces=" + traces + ", success=" + success + ", errorMsg=" + errorMsg
				+ ", errorCode=" + errorCode + "]";
	}


}
