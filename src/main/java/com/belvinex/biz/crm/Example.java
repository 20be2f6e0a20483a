package com.belvinex.biz.crm;

import com.belvinex.biz.crm.pojo.BRegion;
import com.belvinex.biz.crm.service.IRegionService;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The library's example: builds the Spring context and calls the services as a caller would.
 */
public class Example {

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.belvinex.biz.crm", "stub")) {
			IRegionService regionService = context.getBean(IRegionService.class);
			BRegion province = new BRegion();
			province.setName("Zhejiang");
			regionService.addEntity(province);
			BRegion city = new BRegion();
			city.setName("Hangzhou");
			city.setPid(province.getId());
			regionService.addEntity(city);
			System.out.println("Provinces: " + regionService.findAllProvince());
			System.out.println("Cities: " + regionService.findAllCity());
			System.out.println("Region of 'Zhejiang Province' / 'Hangzhou City': " + regionService.getRegionByAddress("Zhejiang Province", "Hangzhou City"));
		}
	}
}
