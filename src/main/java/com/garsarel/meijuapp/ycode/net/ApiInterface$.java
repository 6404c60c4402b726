/*
 * Declares an empty public class with no members of its own.
 */
package com.garsarel.meijuapp.ycode.net;

public class ApiInterface$ {
}
