/*
 * Stand-in for the customer-service chat SDK (not served): its chat screen, made of the tree's
 * view bindings (title bar, message list, bottom bar). The messages go through the backend
 * stand-in: GET /app/chat/list?partnerid= lists the conversation ({"error":0,"data":[{"from":
 * "user"|"service","name","content","time"}]}), POST /app/chat/send (partnerid, uname, content)
 * adds the user's message.
 */
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sobot.chat.R;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.core.HttpUtils;
import com.sobot.chat.databinding.SobotChatMainBinding;
import com.sobot.chat.databinding.SobotChatMsgItemTxtLBinding;
import com.sobot.chat.databinding.SobotChatMsgItemTxtRBinding;
import com.sobot.chat.databinding.SobotLayoutTitlebarBinding;
import com.sobot.chat.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK's chat screen, which connects to its own chat service, this stub shows only plain
 * text messages, and it reads and writes them through the app's own server at R.string.server_url.
 */
public class SobotChatActivity extends Activity {

    public static final String EXTRA_INFO = "sobot_information";

    private Information info;
    private SobotChatMainBinding chat;
    private final List<JSONObject> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (Information) getIntent().getSerializableExtra(EXTRA_INFO);
        if (info == null) info = new Information();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        SobotLayoutTitlebarBinding titleBar = SobotLayoutTitlebarBinding.inflate(getLayoutInflater(), root, true);
        chat = SobotChatMainBinding.inflate(getLayoutInflater(), root, true);
        chat.getRoot().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        titleBar.sobotTvLeft.setOnClickListener(v -> finish());
        chat.sobotLvMessage.setAdapter(adapter);
        chat.sobotBarBottom.sobotBtnSend.setOnClickListener(v -> send());
        chat.sobotWelcome.sobotBtnReconnect.setOnClickListener(v -> loadMessages());
        // The conversation is fetched again only when the screen opens, after a successful send
        // and on a reconnect tap; replies from the service do not arrive live as they do in the
        // SDK.
        loadMessages();
    }

    private String url(String path) {
        return getString(R.string.server_url) + path;
    }

    private Map<String, String> user() {
        Map<String, String> params = new HashMap<>();
        params.put("partnerid", info.getPartnerid() == null ? "" : info.getPartnerid());
        return params;
    }

    private void loadMessages() {
        chat.sobotWelcome.sobotImageView.setVisibility(View.VISIBLE);
        chat.sobotWelcome.sobotTxtLoading.setVisibility(View.VISIBLE);
        chat.sobotWelcome.sobotTextReConnect.setVisibility(View.GONE);
        chat.sobotWelcome.sobotBtnReconnect.setVisibility(View.GONE);
        HttpUtils.getInstance().doGet(url("/app/chat/list"), user(), new HttpUtils.StringCallBack() {
            @Override
            public void onError(Exception e, String errorMsg, int responseCode) {
                chat.sobotWelcome.sobotImageView.setVisibility(View.GONE);
                chat.sobotWelcome.sobotTxtLoading.setVisibility(View.GONE);
                chat.sobotWelcome.sobotTextReConnect.setVisibility(View.VISIBLE);
                chat.sobotWelcome.sobotBtnReconnect.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                JSONObject result = parse(response);
                if (result == null) return;
                chat.sobotWelcome.getRoot().setVisibility(View.GONE);
                messages.clear();
                JSONArray list = result.optJSONArray("data");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject message = list.optJSONObject(i);
                    if (message != null) messages.add(message);
                }
                adapter.notifyDataSetChanged();
                chat.sobotLvMessage.setSelection(messages.size() - 1);
            }
        });
    }

    private void send() {
        final String content = chat.sobotBarBottom.sobotEtSendmessage.getText().toString().trim();
        if (TextUtils.isEmpty(content)) return;
        Map<String, String> params = user();
        params.put("uname", info.getUname() == null ? "" : info.getUname());
        params.put("content", content);
        chat.sobotBarBottom.sobotBtnSend.setEnabled(false);
        HttpUtils.getInstance().doPost(url("/app/chat/send"), params, new HttpUtils.StringCallBack() {
            @Override
            public void onError(Exception e, String errorMsg, int responseCode) {
                chat.sobotBarBottom.sobotBtnSend.setEnabled(true);
                ToastUtil.showToast(SobotChatActivity.this, getString(R.string.sobot_send_failed));
            }

            @Override
            public void onResponse(String response) {
                chat.sobotBarBottom.sobotBtnSend.setEnabled(true);
                if (parse(response) == null) return;
                chat.sobotBarBottom.sobotEtSendmessage.setText("");
                loadMessages();
            }
        });
    }

    /** The answer when its error is 0; else shows its message and gives null. */
    private JSONObject parse(String response) {
        try {
            JSONObject result = new JSONObject(response);
            if (result.optInt("error", -1) == 0) return result;
            ToastUtil.showToast(this, result.optString("msg"));
        } catch (JSONException e) {
            ToastUtil.showToast(this, getString(R.string.sobot_send_failed));
        }
        return null;
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // There are only two row kinds here, user text and service text; the SDK's picture,
            // voice, file and card messages have no rows in this stub.
            return "user".equals(getItem(position).optString("from")) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            JSONObject message = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (getItemViewType(position) == 1) {
                SobotChatMsgItemTxtRBinding item = convertView == null
                        ? SobotChatMsgItemTxtRBinding.inflate(inflater, parent, false)
                        : (SobotChatMsgItemTxtRBinding) convertView.getTag();
                item.getRoot().setTag(item);
                item.sobotName.setText(message.optString("name", info.getUname()));
                item.sobotMsg.setText(message.optString("content"));
                item.sobotRemindeTimeText.setText(message.optString("time"));
                return item.getRoot();
            }
            SobotChatMsgItemTxtLBinding item = convertView == null
                    ? SobotChatMsgItemTxtLBinding.inflate(inflater, parent, false)
                    : (SobotChatMsgItemTxtLBinding) convertView.getTag();
            item.getRoot().setTag(item);
            item.sobotName.setText(message.optString("name", getString(R.string.sobot_service_name)));
            item.sobotMsg.setText(message.optString("content"));
            item.sobotRemindeTimeText.setText(message.optString("time"));
            return item.getRoot();
        }
    }
}
