package com.belvinex.biz.crm.model;

import com.belvinex.biz.crm.pojo.CResourceSet;

/**
 * Adds nothing to CResourceSet; its only field is the inherited id.
 */
public class ResourceSetVO extends CResourceSet {
}
