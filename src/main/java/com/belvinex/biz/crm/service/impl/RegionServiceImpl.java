package com.belvinex.biz.crm.service.impl;

import com.belvinex.biz.crm.pojo.BRegion;
import com.belvinex.biz.crm.service.IRegionService;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class RegionServiceImpl extends BaseServiceImpl<BRegion> implements IRegionService {

	public List<BRegion> findAllRegion() {
		return find(region -> true);
	}

	public List<BRegion> findAllCity() {
		return find(region -> region.getPid() != null);
	}

	public List<BRegion> findAllProvince() {
		return find(region -> region.getPid() == null);
	}

	/**
	 * Returns the id of the city whose name the city address contains, in a province whose name the
	 * province address contains; null where there is none.
	 */
	public String getRegionByAddress(String provinceAddress, String cityAddress) {
		for (BRegion province : find(region -> region.getPid() == null && region.getName() != null && provinceAddress != null && provinceAddress.contains(region.getName()))) {
			BRegion city = get(region -> province.getId().equals(region.getPid()) && region.getName() != null && cityAddress != null && cityAddress.contains(region.getName()));
			if (city != null) {
				return city.getId();
			}
		}
		return null;
	}
}
