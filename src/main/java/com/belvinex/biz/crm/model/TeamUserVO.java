package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.BUser;

public class TeamUserVO extends BUser {
}
