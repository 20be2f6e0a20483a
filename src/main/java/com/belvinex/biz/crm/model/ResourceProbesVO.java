package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CResourceProbes;

/**
 * Adds nothing to CResourceProbes; its only field is the inherited id.
 */
public class ResourceProbesVO extends CResourceProbes {
}
