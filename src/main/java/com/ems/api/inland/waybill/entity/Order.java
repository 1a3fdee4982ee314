/*
 * Pick-up order for a got-waybill request; it adds nothing to Waybill, so code that fills Waybills
 * fills it too.
 */
package com.ems.api.inland.waybill.entity;

/**
 * A pick-up order; it carries a waybill's fields.
 */
public class Order extends Waybill {

	private static final long serialVersionUID = 5038142260457328851L;

}
