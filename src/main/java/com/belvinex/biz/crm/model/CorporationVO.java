package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.BCompany;

public class CorporationVO extends BCompany {
}
