/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dalterel.shop.module.home.view;

public interface MarkerView {
}
