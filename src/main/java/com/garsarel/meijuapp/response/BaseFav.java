/*
 * Declares no members; it holds only the inherited status and msg.
 */
package com.garsarel.meijuapp.response;

import com.garsarel.meijuapp.bean.user.BaseBean;

public class BaseFav extends BaseBean {
}
