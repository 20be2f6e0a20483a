/*
 * Receives mail from the given host using an account name and password. Any failure surfaces as a
 * checked Exception.
 */
package com.belvinex.biz.crm.service;

public interface IReceiveMailService {
    void receiveMail(String username, String password, String host) throws Exception;
}
