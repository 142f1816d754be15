/*
 * Holds the attribute rows the goods dialog draws. The outer class has no state of its own and
 * only groups GoodsTypesBean, whose attr_list holds the AttrListBean values of that row. Every
 * member is a plain field with a getter and a setter. The list getter hands back the held list
 * itself, so adding or changing values through it changes the row.
 */
package com.talvefen.mvphelper.common.bean;

import java.util.List;

/**
 * The specification rows of the goods dialog: each attribute (name) with its values; a value carries
 * its check mark and a status: 0 selectable, 1 selected, 2 not available.
 */
public class GoodsDetailDialogInfo {

    /**
     * One attribute row; attr_list stays null until set, so code walking the values needs a null
     * check before looping.
     */
    public static class GoodsTypesBean {
        private int attr_id;
        private String attr_name;
        private List<AttrListBean> attr_list;

        public int getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(int attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public List<AttrListBean> getAttr_list() {
            return attr_list;
        }

        public void setAttr_list(List<AttrListBean> attr_list) {
            this.attr_list = attr_list;
        }

        public static class AttrListBean {
            /**
             * Each value carries its own attr_id next to the row's attr_id, and nothing here keeps
             * the two equal, so code that changes one has to change the other itself.
             */
            private int attr_id;
            private int goods_attr_id;
            private String attr_value;
            private String attr_gallery_flie;
            private String img_url;
            /**
             * status and check are separate fields: setting one leaves the other as it was, so
             * code that marks a chip must keep both in step. An unset status reads 0 and an unset
             * check reads false.
             */
            private int status;
            private boolean check;

            public int getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(int attr_id) {
                this.attr_id = attr_id;
            }

            public int getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(int goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public String getAttr_gallery_flie() {
                return attr_gallery_flie;
            }

            public void setAttr_gallery_flie(String attr_gallery_flie) {
                this.attr_gallery_flie = attr_gallery_flie;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
