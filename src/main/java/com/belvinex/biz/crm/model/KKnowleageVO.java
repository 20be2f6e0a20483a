package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.KKnowleage;

public class KKnowleageVO extends KKnowleage {
}
