package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CNotes;

public class Notes extends CNotes {
}
