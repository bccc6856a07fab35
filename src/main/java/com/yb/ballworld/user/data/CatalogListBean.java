package com.yb.ballworld.user.data;

/**
 * Feedback categories. Only handed on: no field of it is read in this build.
 */
public class CatalogListBean {
}
