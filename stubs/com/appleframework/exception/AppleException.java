// Stands in for appleframework's AppleException, which no registry serves.
package com.appleframework.exception;

public class AppleException extends Exception {

	public AppleException(String message) {
		super(message);
	}
}
