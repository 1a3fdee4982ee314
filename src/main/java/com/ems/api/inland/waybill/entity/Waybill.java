/*
 * Serializable waybill record holding identifiers, type codes, weights and amounts, sender and
 * receiver addresses and items, exposed through plain getters and setters with no validation or
 * derived values.
 */
package com.ems.api.inland.waybill.entity;

import java.io.Serializable;
import java.util.List;

public class Waybill implements Serializable {

	private static final long serialVersionUID = -8848126639070085525L;
	/**
	 * txlogisticid, orderNo and mailNum are three separate identifiers; nothing here links or
	 * checks them against each other.
	 */
	private String txlogisticid;
	private String orderNo;
	private String mailNum;
	/**
	 * A single string, not a list; nothing here splits or parses it.
	 */
	private String subMails;
	/**
	 * Numeric fields use wrapper types, so null means not provided and stays distinct from 0.
	 */
	private Integer ypdjpayment;
	private Integer orderType;
	private Integer serviceType;
	private String remark;
	/**
	 * weight, volumeWeight and feeWeight are stored independently; feeWeight is not computed from
	 * the other two here.
	 */
	private Integer weight;
	private Integer volumeWeight;
	private Integer feeWeight;
	private Integer insuredAmount;
	private Integer goodsValue;
	private String revertMailNo;
	private String custCode;
	/**
	 * postage, commodityMoney and receiverPay are Long while the other amounts are Integer; no
	 * unit conversion happens here.
	 */
	private Long postage;
	private String sendType;
	private Long commodityMoney;

	private Long receiverPay;// 到付

	private String revertBill; // 是否返单

	/**
	 * Free text; no values are checked here.
	 */
	private String state;

	/**
	 * Both ends use the same Address type; either may be null.
	 */
	private Address sender;
	private Address receiver;
	private List<Item> items;

	public String getTxlogisticid() {
		return this.txlogisticid;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public String getMailNum() {
		return this.mailNum;
	}

	public String getSubMails() {
		return this.subMails;
	}

	public Integer getYpdjpayment() {
		return this.ypdjpayment;
	}

	public Integer getOrderType() {
		return this.orderType;
	}

	public Integer getServiceType() {
		return this.serviceType;
	}

	public String getRemark() {
		return this.remark;
	}

	public Integer getWeight() {
		return this.weight;
	}

	public Integer getVolumeWeight() {
		return this.volumeWeight;
	}

	public Integer getFeeWeight() {
		return this.feeWeight;
	}

	public Integer getInsuredAmount() {
		return this.insuredAmount;
	}

	public Integer getGoodsValue() {
		return this.goodsValue;
	}

	public String getRevertMailNo() {
		return this.revertMailNo;
	}

	public String getCustCode() {
		return this.custCode;
	}

	public Address getSender() {
		return this.sender;
	}

	public Address getReceiver() {
		return this.receiver;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it change this waybill.
	 */
	public List<Item> getItems() {
		return this.items;
	}

	public void setTxlogisticid(String txlogisticid) {
		this.txlogisticid = txlogisticid;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setMailNum(String mailNum) {
		this.mailNum = mailNum;
	}

	public void setSubMails(String subMails) {
		this.subMails = subMails;
	}

	public void setYpdjpayment(Integer ypdjpayment) {
		this.ypdjpayment = ypdjpayment;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public void setVolumeWeight(Integer volumeWeight) {
		this.volumeWeight = volumeWeight;
	}

	public void setFeeWeight(Integer feeWeight) {
		this.feeWeight = feeWeight;
	}

	public void setInsuredAmount(Integer insuredAmount) {
		this.insuredAmount = insuredAmount;
	}

	public Long getReceiverPay() {
		return receiverPay;
	}

	public void setReceiverPay(Long receiverPay) {
		this.receiverPay = receiverPay;
	}

	public String getRevertBill() {
		return revertBill;
	}

	public void setRevertBill(String revertBill) {
		this.revertBill = revertBill;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * revertMailNo has two setters, this one and setRevertMailNum below, both writing the same
	 * field; whichever is called last wins.
	 */
	public void setRevertMailNo(String revertMailNo) {
		this.revertMailNo = revertMailNo;
	}

	public void setGoodsValue(Integer goodsValue) {
		this.goodsValue = goodsValue;
	}

	/**
	 * Same effect as setRevertMailNo under another property name; there is no matching
	 * getRevertMailNum.
	 */
	public void setRevertMailNum(String revertMailNo) {
		this.revertMailNo = revertMailNo;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	/**
	 * Stores the reference passed in, so later changes to that Address show up here.
	 */
	public void setSender(Address sender) {
		this.sender = sender;
	}

	public void setReceiver(Address receiver) {
		this.receiver = receiver;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public Long getPostage() {
		return postage;
	}

	public void setPostage(Long postage) {
		this.postage = postage;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public Long getCommodityMoney() {
		return commodityMoney;
	}

	public void setCommodityMoney(Long commodityMoney) {
		this.commodityMoney = commodityMoney;
	}

}
