/*
 * A named link with an Integer id, who created and last updated it, and when each happened.
 */
package com.belvinex.biz.crm.pojo;

import lombok.Data;

import java.util.Date;

@Data
public class CFriendshipLink {

	private Integer id;

	private String name;

	private String createUserId;

	private Date createTime;

	private String updateUserId;

	private Date updateTime;
}
