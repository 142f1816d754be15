// Stand-in for com.tencent.imsdk.TIMMessage of the IM SDK (native libraries no JVM loads). One element a
// message: a text, custom data, a group tip (members joined or quit) or a group system notice (the group
// was deleted, or custom data the server sent to the group).
package com.tencent.imsdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class TIMMessage {
    public enum Type { Text, Custom, GroupTips, GroupSystem }

    private Type type = Type.Text;
    private String text;
    private byte[] data;
    private String groupId;
    private TIMUserProfile sender;
    private String subType;
    private final ArrayList<TIMUserProfile> changedUsers = new ArrayList<>();

    public TIMMessage() {
    }

    /** A message as the server hands it on. */
    TIMMessage(JSONObject json) {
        type = Type.valueOf(json.optString("type", "Text"));
        text = json.optString("text");
        data = json.optString("data").getBytes(StandardCharsets.UTF_8);
        groupId = json.optString("group");
        subType = json.optString("subtype");
        JSONObject from = json.optJSONObject("sender");
        sender = new TIMUserProfile(from == null ? new JSONObject() : from);
        JSONArray users = json.optJSONArray("users");
        for (int i = 0; users != null && i < users.length(); i++) {
            changedUsers.add(new TIMUserProfile(users.optJSONObject(i)));
        }
    }

    public void setText(String text) {
        this.type = Type.Text;
        this.text = text;
    }

    public void setCustomData(byte[] data) {
        this.type = Type.Custom;
        this.data = data;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public byte[] getData() {
        return data;
    }

    /** The group the message was sent to. */
    public String getGroupId() {
        return groupId;
    }

    public String getSender() {
        return sender == null ? null : sender.getIdentifier();
    }

    public TIMUserProfile getSenderProfile() {
        return sender;
    }

    /** Of a group tip: "Join" or "Quit"; of a group system notice: "Delete" or "Custom". */
    public String getSubType() {
        return subType;
    }

    /** Of a group tip: the members who joined or quit. */
    public ArrayList<TIMUserProfile> getChangedUsers() {
        return changedUsers;
    }
}
