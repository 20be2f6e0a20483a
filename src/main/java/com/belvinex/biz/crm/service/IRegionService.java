/*
 * Lists BRegion rows in three ways: all of them, cities only or provinces only. It also maps
 * province and city address text to a region string.
 */
package com.belvinex.biz.crm.service;

import com.belvinex.biz.crm.pojo.BRegion;

import java.util.List;

public interface IRegionService extends IBaseService<BRegion>{
	List<BRegion> findAllRegion();
	public List<BRegion> findAllCity();
	public List<BRegion> findAllProvince();
	
	
	public String getRegionByAddress(String provinceAddress ,String cityAddress);
}
