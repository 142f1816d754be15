/*
 * Gives typed access to the eleven views of R.layout.sobot_post_msg_cusfield_list_item, plus its
 * LinearLayout root. Those views are three TextViews, four EditTexts, an ImageView, a
 * RelativeLayout, a LinearLayout and a plain View. Both inflate overloads create the tree and pass
 * its root to bind. bind looks the views up in a fixed order and either returns a binding holding
 * all eleven or throws NullPointerException. The constructor is private and called only from bind
 * after every lookup succeeds, so a binding built here never holds a null view field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotPostMsgCusfieldListItemBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView workOrderCustomerDateTextClick;

    /**
     * The view under this ID is received as a LinearLayout. The assignment in bind converts
     * findViewById's generic result to that type, so another widget class there raises
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout workOrderCustomerFieldMoreRelativelayout;

    @NonNull
    public final TextView workOrderCustomerFieldMoreTextLable;

    @NonNull
    public final RelativeLayout workOrderCustomerFieldText;

    /**
     * Typed as plain View, so any view class under work_order_customer_field_text_bootom_line is
     * accepted.
     */
    @NonNull
    public final View workOrderCustomerFieldTextBootomLine;

    /**
     * This and the three other EditText fields share a type, so only their ID decides which widget
     * each one holds.
     */
    @NonNull
    public final EditText workOrderCustomerFieldTextContent;

    @NonNull
    public final ImageView workOrderCustomerFieldTextImg;

    @NonNull
    public final TextView workOrderCustomerFieldTextLable;

    @NonNull
    public final EditText workOrderCustomerFieldTextMoreContent;

    @NonNull
    public final EditText workOrderCustomerFieldTextNumber;

    @NonNull
    public final EditText workOrderCustomerFieldTextSingle;

    /**
     * Stores the references exactly as given, with no checks of its own. Non-null arguments are
     * guaranteed only by bind, its sole caller.
     */
    private SobotPostMsgCusfieldListItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView workOrderCustomerDateTextClick, @NonNull LinearLayout workOrderCustomerFieldMoreRelativelayout,
                                                @NonNull TextView workOrderCustomerFieldMoreTextLable, @NonNull RelativeLayout workOrderCustomerFieldText,
                                                @NonNull View workOrderCustomerFieldTextBootomLine, @NonNull EditText workOrderCustomerFieldTextContent,
                                                @NonNull ImageView workOrderCustomerFieldTextImg, @NonNull TextView workOrderCustomerFieldTextLable,
                                                @NonNull EditText workOrderCustomerFieldTextMoreContent, @NonNull EditText workOrderCustomerFieldTextNumber,
                                                @NonNull EditText workOrderCustomerFieldTextSingle) {
        this.rootView = rootView;
        this.workOrderCustomerDateTextClick = workOrderCustomerDateTextClick;
        this.workOrderCustomerFieldMoreRelativelayout = workOrderCustomerFieldMoreRelativelayout;
        this.workOrderCustomerFieldMoreTextLable = workOrderCustomerFieldMoreTextLable;
        this.workOrderCustomerFieldText = workOrderCustomerFieldText;
        this.workOrderCustomerFieldTextBootomLine = workOrderCustomerFieldTextBootomLine;
        this.workOrderCustomerFieldTextContent = workOrderCustomerFieldTextContent;
        this.workOrderCustomerFieldTextImg = workOrderCustomerFieldTextImg;
        this.workOrderCustomerFieldTextLable = workOrderCustomerFieldTextLable;
        this.workOrderCustomerFieldTextMoreContent = workOrderCustomerFieldTextMoreContent;
        this.workOrderCustomerFieldTextNumber = workOrderCustomerFieldTextNumber;
        this.workOrderCustomerFieldTextSingle = workOrderCustomerFieldTextSingle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotPostMsgCusfieldListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). The root gets no layout params from a container
        // and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotPostMsgCusfieldListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent generate the root's layout params
        // while inflate still returns the root itself. If inflate attached the view, it would
        // return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.sobot_post_msg_cusfield_list_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotPostMsgCusfieldListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        // Holds the field name of the lookup in progress. It is assigned before each findViewById,
        // so at a break it names the view that was not found.
        String missingId;
        // break missingId leaves this labeled block, skips the return at its end and lands on the
        // throw below.
        missingId:
        {
            // Lookups run in this fixed order. If both this view and
            // work_order_customer_field_text_single are absent, only
            // workOrderCustomerDateTextClick is reported.
            id = R.id.work_order_customer_date_text_click;
            missingId = "workOrderCustomerDateTextClick";
            // findViewById checks rootView itself and its descendants. If several views share an
            // ID, whichever one the search reaches first is bound.
            TextView workOrderCustomerDateTextClick = rootView.findViewById(id);
            if (workOrderCustomerDateTextClick == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_more_relativelayout;
            missingId = "workOrderCustomerFieldMoreRelativelayout";
            LinearLayout workOrderCustomerFieldMoreRelativelayout = rootView.findViewById(id);
            if (workOrderCustomerFieldMoreRelativelayout == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_more_text_lable;
            missingId = "workOrderCustomerFieldMoreTextLable";
            TextView workOrderCustomerFieldMoreTextLable = rootView.findViewById(id);
            if (workOrderCustomerFieldMoreTextLable == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text;
            missingId = "workOrderCustomerFieldText";
            RelativeLayout workOrderCustomerFieldText = rootView.findViewById(id);
            if (workOrderCustomerFieldText == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_bootom_line;
            missingId = "workOrderCustomerFieldTextBootomLine";
            // No widget-type check applies here because the local is a plain View; only absence
            // stops the bind.
            View workOrderCustomerFieldTextBootomLine = rootView.findViewById(id);
            if (workOrderCustomerFieldTextBootomLine == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_content;
            missingId = "workOrderCustomerFieldTextContent";
            EditText workOrderCustomerFieldTextContent = rootView.findViewById(id);
            if (workOrderCustomerFieldTextContent == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_img;
            missingId = "workOrderCustomerFieldTextImg";
            ImageView workOrderCustomerFieldTextImg = rootView.findViewById(id);
            if (workOrderCustomerFieldTextImg == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_lable;
            missingId = "workOrderCustomerFieldTextLable";
            TextView workOrderCustomerFieldTextLable = rootView.findViewById(id);
            if (workOrderCustomerFieldTextLable == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_more_content;
            missingId = "workOrderCustomerFieldTextMoreContent";
            EditText workOrderCustomerFieldTextMoreContent = rootView.findViewById(id);
            if (workOrderCustomerFieldTextMoreContent == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_number;
            missingId = "workOrderCustomerFieldTextNumber";
            EditText workOrderCustomerFieldTextNumber = rootView.findViewById(id);
            if (workOrderCustomerFieldTextNumber == null) {
                break missingId;
            }

            id = R.id.work_order_customer_field_text_single;
            missingId = "workOrderCustomerFieldTextSingle";
            EditText workOrderCustomerFieldTextSingle = rootView.findViewById(id);
            if (workOrderCustomerFieldTextSingle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. The arguments must follow
            // the constructor's parameter order: swapping two of the same type, such as two
            // EditTexts, would still compile but bind the wrong widgets.
            return new SobotPostMsgCusfieldListItemBinding((LinearLayout) rootView, workOrderCustomerDateTextClick,
                    workOrderCustomerFieldMoreRelativelayout, workOrderCustomerFieldMoreTextLable,
                    workOrderCustomerFieldText, workOrderCustomerFieldTextBootomLine,
                    workOrderCustomerFieldTextContent, workOrderCustomerFieldTextImg,
                    workOrderCustomerFieldTextLable, workOrderCustomerFieldTextMoreContent,
                    workOrderCustomerFieldTextNumber, workOrderCustomerFieldTextSingle);
        }
        // Example: if only work_order_customer_field_text_img is absent, the six earlier lookups
        // succeed and missingId was last set to workOrderCustomerFieldTextImg. The message then
        // reads "Missing required view with ID: workOrderCustomerFieldTextImg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
