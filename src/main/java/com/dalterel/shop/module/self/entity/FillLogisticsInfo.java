/*
 * Declares an empty class with no fields or methods, so instances carry no data at all.
 */
package com.dalterel.shop.module.self.entity;

public class FillLogisticsInfo {
}
