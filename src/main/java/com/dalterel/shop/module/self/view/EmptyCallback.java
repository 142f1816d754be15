/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package com.dalterel.shop.module.self.view;

public interface EmptyCallback {
}
