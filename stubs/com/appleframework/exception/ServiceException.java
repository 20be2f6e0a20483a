// Stands in for appleframework's ServiceException, which no registry serves.
package com.appleframework.exception;

public class ServiceException extends AppleException {

	public ServiceException(String message) {
		super(message);
	}
}
