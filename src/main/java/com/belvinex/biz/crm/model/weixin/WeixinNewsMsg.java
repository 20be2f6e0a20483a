package com.belvinex.biz.crm.model.weixin;

public class WeixinNewsMsg {
}
