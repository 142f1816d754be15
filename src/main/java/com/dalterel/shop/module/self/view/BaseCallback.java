package com.dalterel.shop.module.self.view;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface BaseCallback {
}
