/*
 * Boots a Spring context scanned from this package and the stub package, then runs one sign-up:
 * send a captcha to a mobile, read it back from the stub SMS gateway, register with it, look up
 * the new user's company, then create and list a customer. The try block closes the context even
 * when a step throws.
 */
package com.belvinex.biz.crm;

import com.appleframework.exception.AppleException;
import com.belvinex.biz.crm.pojo.*;
import com.belvinex.biz.crm.service.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import stub.SmsGateway;

import java.util.List;
import java.util.Map;

/**
 * The library's example: builds the Spring context and calls the services as a caller would.
 */
public class Example {

	public static void main(String[] args) throws AppleException {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.belvinex.biz.crm", "stub")) {
			context.getBean(ICaptchaService.class).sendCapthcha("13800000000", "PC", "13800000000");
			List<SmsGateway.Message> sms = context.getBean(SmsGateway.class).getSent();
			// Takes the newest message, so the captcha must be the last one sent, and an empty
			// list throws; "Code: 123456." becomes "123456".
			String captcha = sms.get(sms.size() - 1).text().replaceAll("\\D*(\\d{6}).*", "$1");
			BUser admin = context.getBean(IUserService.class).registerByPC(Map.of("mobile", "13800000000", "password", "secret",
					"email", "admin@example.com", "username", "Example Trading", "captcha", captcha));
			System.out.println("Registered: " + admin);
			System.out.println("Company: " + context.getBean(ICompanyService.class).getEntityById(admin.getCompanyId()));

			ICustomerService customerService = context.getBean(ICustomerService.class);
			CCustomer customer = new CCustomer();
			customer.setName("Northwind");
			customerService.createCustomer(admin, customer);
			System.out.println("Customers: " + customerService.findAllCustomer(admin));
		}
	}
}
