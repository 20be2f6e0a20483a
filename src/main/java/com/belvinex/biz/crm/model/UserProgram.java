package com.belvinex.biz.crm.model;

public class UserProgram {
}
