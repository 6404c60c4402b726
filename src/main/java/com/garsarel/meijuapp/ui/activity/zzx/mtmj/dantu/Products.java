/*
 * Carries no fields. Because it is Serializable, it can be put in an Intent or Bundle extra.
 */
package com.garsarel.meijuapp.ui.activity.zzx.mtmj.dantu;

import java.io.Serializable;

public class Products implements Serializable {
}
