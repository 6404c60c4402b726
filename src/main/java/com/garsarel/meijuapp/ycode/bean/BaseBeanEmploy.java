/*
 * Adds no members to BaseBean, so it carries only what BaseBean holds.
 */
package com.garsarel.meijuapp.ycode.bean;

import com.garsarel.meijuapp.bean.user.BaseBean;

public class BaseBeanEmploy extends BaseBean {
}
