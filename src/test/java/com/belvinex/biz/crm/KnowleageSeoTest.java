/*
 * Checks knowledge points with tag names, and the SEO customer listing, adding entities directly
 * through the shared context.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.AppleException;
import com.appleframework.model.page.Pagination;
import com.belvinex.biz.crm.model.*;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import static com.belvinex.biz.crm.Crm.*;
import static org.junit.jupiter.api.Assertions.*;

class KnowleageSeoTest {

	@Test
	void knowleagePointsCarryTags() throws Exception {
		IKnowleageService points = bean(IKnowleageService.class);
		KKnowleageVO point = new KKnowleageVO();
		point.setTitle("Closing deals");
		point.setCompanyId(7);
		point.setTags(List.of("sales", "tips"));
		// Tags are stored by name, so the tag id can be looked up and used to page the point.
		// Adding the same point again is expected to fail.
		KKnowleage added = points.addKnowleage(point);
		Integer tips = bean(IKTagService.class).getTagIdByName("tips").getId();
		assertEquals(List.of(added), points.findKnowleageListByTagId(tips, new Pagination(1, 9)).getList());
		assertThrows(AppleException.class, () -> points.addKnowleage(point));
		// After one tag is deleted, the point's tag text is the remaining name. A read with 8,
		// where the later successful read passes the stored 7, is expected to throw.
		bean(IKTagService.class).deleteById(tips);
		assertEquals("sales", points.findKnowleageTag(added.getId()));
		assertThrows(AppleException.class, () -> points.getKnowleageById(added.getId() + "", 1, 8));

		point.setTags(List.of("sales"));
		points.updateKnowleage(point);
		assertEquals(List.of("sales"), points.getKnowleageById(added.getId() + "", 1, 7).getTags());
		points.deleteKnowleageById(added.getId());
		assertEquals(List.of(), bean(IKnowleageTagService.class).findKnowleageTagById(added.getId()));
	}

	@Test
	void seoShowsCompleteCustomers() {
		ISeoCustomerService customers = bean(ISeoCustomerService.class);
		SeoCustomer complete = customer("Hangzhou");
		// Both customers share the industry Silk, yet the industry search counts only one. The
		// customer without a city is therefore expected to be hidden once updateShow runs.
		customer(null);
		customers.updateShow();
		assertEquals(List.of(complete), customers.findForSeo("Hangzhou", 5));
		assertEquals(1, customers.find(new Pagination(1, 9), "industry", "Silk").getTotalCount());
		assertEquals(List.of(new SeoAreaVO("Zhejiang", Set.of("Hangzhou"))), customers.findSeoArea());
		// Reading the complete customer once raises its view count to 1 in the hot list.
		customers.getSeoCustomerVOById(complete.getId());
		assertEquals(1, customers.findHotCompanys().get("Silk").get(0).getViewCount());
	}

	static SeoCustomer customer(String city) {
		SeoCustomer customer = new SeoCustomer();
		customer.setName("Acme");
		customer.setIndustry("Silk");
		customer.setProvince("Zhejiang");
		customer.setCity(city);
		bean(ISeoCustomerService.class).addEntity(customer);
		return customer;
	}
}
