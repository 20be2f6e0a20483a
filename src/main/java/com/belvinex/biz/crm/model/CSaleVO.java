package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CSale;

public class CSaleVO extends CSale {
}
