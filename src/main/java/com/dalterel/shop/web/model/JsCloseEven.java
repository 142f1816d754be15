/*
 * Empty class with no fields or methods; only its type distinguishes it.
 */
package com.dalterel.shop.web.model;

public class JsCloseEven {
}
