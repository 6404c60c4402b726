package com.garsarel.meijuapp.response;

/**
 * Same shape as DesignerTab: lists of tags.
 */
public class ShaiXuanFysAnliResponse extends DesignerTab {
}
