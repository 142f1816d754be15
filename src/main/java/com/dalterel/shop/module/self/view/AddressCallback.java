/*
 * Reports a loaded address record, or the index of a deleted entry.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyAddressInfo;

public interface AddressCallback {

    void getAddressuccess(MyAddressInfo myAddressInfo);

    void deleteSuccess(int index);
}
