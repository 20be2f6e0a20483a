package com.belvinex.biz.crm.model;

public class SeoFristName {
}
