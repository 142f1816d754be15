// Stand-in for com.tencent.imsdk.TIMMessage of the IM SDK (native libraries no JVM loads). One element a
// message: a text, custom data, a group tip (members joined or quit) or a group system notice (the group
// was deleted, or custom data the server sent to the group).
package com.tencent.imsdk;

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

    /**
     * A message as the backend stand-in hands it on: {msg_id, group_id, type, text, user_id, nick_name,
     * user_picture}. Types: text and custom (sent by members), system (custom data the server sends to the
     * group), join and quit (tips), close and destroy (the group is gone); null for any other type.
     */
    static TIMMessage fromServer(JSONObject json) {
        TIMMessage m = new TIMMessage();
        String type = json.optString("type");
        String text = json.optString("text");
        switch (type) {
            case "text":
                m.setText(text);
                break;
            case "custom":
                m.setCustomData(text.getBytes(StandardCharsets.UTF_8));
                break;
            case "system":
                m.type = Type.GroupSystem;
                m.subType = "Custom";
                m.data = text.getBytes(StandardCharsets.UTF_8);
                break;
            case "join":
            case "quit":
                m.type = Type.GroupTips;
                m.subType = "join".equals(type) ? "Join" : "Quit";
                break;
            case "close":
            case "destroy":
                m.type = Type.GroupSystem;
                m.subType = "Delete";
                break;
            default:
                return null;
        }
        m.groupId = json.optString("group_id");
        m.sender = new TIMUserProfile(json.optString("user_id"), json.optString("nick_name"), json.optString("user_picture"));
        if (m.type == Type.GroupTips) m.changedUsers.add(m.sender);
        return m;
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
