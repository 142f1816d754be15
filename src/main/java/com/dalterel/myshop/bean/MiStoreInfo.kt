/*
 * An empty interface with no members, so it only marks implementing types.
 */
package com.dalterel.myshop.bean

interface MiStoreInfo
