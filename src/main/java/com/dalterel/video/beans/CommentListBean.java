/*
 * Wraps a reply holding one page of comments: an error text, a message and data. Data holds a
 * comment total, page numbers and the page's comments. Each comment carries its id, author id and
 * name, avatar, text, time, a reply count and a list of replies of the same type. It also carries
 * two int counters, expandStatus and replyCurrentPage, that only their own getters and setters
 * touch.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a video's comments.
 */
public class CommentListBean implements Serializable {
    private String error;
    private String msg;
    private CommentList data;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public CommentList getData() {
        return data;
    }

    public void setData(CommentList data) {
        this.data = data;
    }

    public static class CommentList implements Serializable {
        /**
         * Stored apart from the list, so it need not equal the number of comments in data.
         */
        private int comment_total;

        public int getComment_total() {
            return comment_total;
        }

        public void setComment_total(int comment_total) {
            this.comment_total = comment_total;
        }

        /**
         * These can be read through getters only; this class gives them no setters.
         */
        private int current_page;
        private int last_page;
        private List<CommentBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<CommentBean> getData() {
            return data;
        }

        /**
         * Recursive: each reply in last_reply is itself a CommentBean with the same fields, so
         * replies can nest to any depth.
         */
        public static class CommentBean implements Serializable {
            /**
             * Ids are ints and read 0 when never set.
             */
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            private int user_id;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            /**
             * Starts at 0 and holds whatever the setter last stored; this class attaches no
             * meaning to it.
             */
            private int expandStatus;

            public int getExpandStatus() {
                return expandStatus;
            }

            public void setExpandStatus(int expandStatus) {
                this.expandStatus = expandStatus;
            }

            /**
             * Starts at 0, like expandStatus, and changes only through its setter.
             */
            private int replyCurrentPage;

            public int getReplyCurrentPage() {
                return replyCurrentPage;
            }

            public void setReplyCurrentPage(int replyCurrentPage) {
                this.replyCurrentPage = replyCurrentPage;
            }

            /**
             * Null until set; reply_count is kept separately and is not derived from this list's
             * size.
             */
            private List<CommentBean> last_reply;

            public List<CommentBean> getLast_reply() {
                return last_reply;
            }

            public void setLast_reply(List<CommentBean> last_reply) {
                this.last_reply = last_reply;
            }

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Kept as text; nothing here parses it into a time.
             */
            private String create_time;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            private int reply_count;

            public int getReply_count() {
                return reply_count;
            }

            public void setReply_count(int reply_count) {
                this.reply_count = reply_count;
            }

        }
    }
}
