/*
 * Declares no members; it is only a Serializable type with Object's behaviour.
 */
package com.garsarel.meijuapp.ycode.bean;

import java.io.Serializable;

public class DemoBean implements Serializable {
}
