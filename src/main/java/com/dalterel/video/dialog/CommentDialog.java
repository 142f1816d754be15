/*
 * Bottom-sheet comment panel for one video: it lists comments page by page, expands and collapses
 * reply lists under a comment, and posts comments or replies typed in its input box. onViewCreated
 * reads the video id and pid from the arguments, builds the views in initView and asks the
 * injected CommentPresenter for page 1. The presenter answers through onCommentsLoaded and
 * onCommentResult on the main thread. Reply pages go through a separate presenter in loadReplies,
 * and loadMode tells onCommentsLoaded which kind of answer it holds. commentType, commentId,
 * userId and position carry the reply target chosen by a click until a post succeeds.
 */
package com.dalterel.video.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalterel.video.R;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.VideoApp;
import com.dalterel.video.adpter.CommentListAdapter;
import com.dalterel.video.beans.CommentListBean;
import com.dalterel.video.beans.CommentResultBean;
import com.dalterel.video.customview.EdgeSpacingItemDecoration;
import com.dalterel.video.listener.CommentActionListener;
import com.dalterel.video.listener.SoftKeyboardWatcher;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CommentDialog extends BottomSheetDialogFragment implements CommentActionListener, InputReplyDialog.ReplyListener, CommentView {


    private TextView videoCommentView;
    EditText inputView;
    private TextView commentCountView;
    private RecyclerView recyclerView;
    private CommentListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String videoId;
    /**
     * Parent id sent with every comment-list page request; it is set from the arguments only when
     * the video changes.
     */
    private int pid;
    /**
     * Page last requested for the comment list; the scroll listener raises it, and a failed later
     * page lowers it again.
     */
    private int page = 1;
    /**
     * Last page number reported by the first page's answer; reaching it stops further loads.
     */
    private int lastPage;
    /**
     * True until the first comment page of an open is handled; it decides between replacing the
     * list and appending to it.
     */
    private boolean firstLoad = true;
    private String commentType = COMMENT_VIDEO;//评论视频--video，评论评论--reply
    private final static String COMMENT_VIDEO = "video";
    private int commentId;
    /**
     * Adapter row that a posted reply or a reply-page result is applied to.
     */
    private int position;
    private int userId;
    private String replyHint;
    private CommentSuccessListener successListener;
    /**
     * Set by the layout listener in onCommentsLoaded; while it is false, the scroll listener never
     * loads more pages.
     */
    private boolean overflowsScreen;//列表显示是否超出了屏幕
    private InputReplyDialog replyDialog;
    /**
     * Shared by the reply lists of all comments. It is set back to true whenever a comment is
     * clicked, before that comment's next reply page is requested.
     */
    private boolean hasMore = true;
    /**
     * Comment whose reply list was last clicked; reply-page answers are written into it.
     */
    private CommentListBean.CommentList.CommentBean parentComment;

    @Inject
    CommentPresenter presenter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.item_comment_window_layout, container, false);
        ScreenUtils.setupWindow(getActivity().getWindow());
        inflate.setLayoutParams(new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        // Injects presenter with this dialog as its CommentView, so the presenter's answers come
        // back to onCommentsLoaded and onCommentResult.
        DaggerCommentDialogComponent.Builder builder = DaggerCommentDialogComponent.builder();
        builder.setAppComponent(VideoApp.getComponent());
        builder.setModule(new CommentPresenterModule(this));
        builder.build().inject(this);
        Log.e("onCreateView========", "绑定视图");
        // On show, the peek height is set to the sheet's own measured height, so the sheet opens
        // showing its whole content rather than a partly collapsed state.
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup parent = (CoordinatorLayout) bottomSheet.getParent();
            // 获取Behavior
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            //设置弹窗高度
            behavior.setPeekHeight(bottomSheet.getHeight());
            //PeekHeight 是可见高度
            parent.getParent().requestLayout();//修正 PeekHeight问题
        });
        return inflate;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        replyDialog = new InputReplyDialog(getContext());
        replyDialog.setReplyListener(this);
        Bundle bundle = getArguments();
        // Without arguments nothing is set up or loaded, and initView is never called.
        if (bundle == null) {
            return;
        }
        String videoID = bundle.getString("videoID");
        int videoPid = bundle.getInt("pid", 0);
        // Every open restarts at page 1. Reopening on the same video keeps the adapter, whose list
        // the first page then replaces. A different video gets a new adapter. pid is only updated
        // here, on a video change.
        page = 1;
        if (!videoID.equals(this.videoId)) {
            this.videoId = videoID;
            this.pid = videoPid;
            adapter = null;
        }
        // Makes the first answer replace the list and read lastPage and the total again.
        firstLoad = true;
        initView(view);
        loadComments(videoID, videoPid, page);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate========", "onCreate");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside cancels, and adjust-resize makes the window shrink when the keyboard
        // opens, so the input box stays above it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // 设置键盘显示方式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setWindowAnimations(R.style.BottomAnimation); // 添加动画
        Log.e("onCreateDialog========", "创建dialog");
        return dialog;
    }

    @SuppressLint("CheckResult")
    private void initView(View view) {

        inputView = view.findViewById(R.id.tv_input);
        // A space or line break arriving alone is replaced by nothing, while returning null keeps
        // all other input; the length filter caps the text at 20 characters.
        inputView.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ") || source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        }, new InputFilter.LengthFilter(20)
        });
        // Only the send action is consumed. Empty text gets a toast and no request; other text is
        // posted as a video comment or as a reply, depending on commentType.
        inputView.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = inputView.getText().toString();
                //点击评论
                if (!TextUtils.isEmpty(content)) {
                    // For a reply, commentId goes into the presenter's pid parameter and userId
                    // into its toUserId parameter.
                    if (commentType.equals(COMMENT_VIDEO))
                        presenter.postComment(videoId, 0, 0, content);
                    else presenter.postComment(videoId, commentId, userId, content);
                } else {
                    Toast.makeText(getContext(), "发送内容不能为空", Toast.LENGTH_SHORT).show();
                }
                handled = true;
            }
            return handled;
        });

        commentCountView = view.findViewById(R.id.tv_comment_count);
        ImageView cancelView = view.findViewById(R.id.iv_cancel);
        videoCommentView = view.findViewById(R.id.tv_comment_video);


        //限制重复点击
        RxView.clicks(this.inputView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
        });
        // throttleFirst passes the first click in each 500 ms window, so a double tap dismisses
        // only once.
        RxView.clicks(cancelView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {

                    this.dismiss();
                });

        SoftKeyboardWatcher.attach(getActivity().getWindow(), new SoftKeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView_comment);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is kept across opens on the same video; onViewCreated clears it when the
        // video changes.
        if (adapter == null)
            adapter = new CommentListAdapter(getContext());
        adapter.setActionListener(this);
        recyclerView.setAdapter(adapter);
        //设置item间距
        recyclerView.addItemDecoration(new EdgeSpacingItemDecoration(0, 0, 0, 20));
        //scrollListener加载更多数据
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //在newstate中，DragState是手指持续接触屏幕；SettleState是手指松开屏幕；IdleState是手指完全离开屏幕
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!overflowsScreen) {//列表长度<=屏幕长度
                    return;
                }
                // 底部状态：0 加载完成，1 加载中，2 没有更多数据
                int footerState = adapter.getFooterState();
                if (footerState == 2) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = CommentDialog.this.recyclerView.getLayoutManager();
                int lastVisibleItem = 0;
                //如果所有条目高度超过一屏 && RecyclerView停止滚动
                //已滚动到列表最下端，停止滚动状态
                if (layoutManager.getChildCount() > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //列表已经完全滚动到最后一个item
                    lastVisibleItem = recyclerView.getChildLayoutPosition(
                            recyclerView.getChildAt(recyclerView.getChildCount() - 1));
                } else {
                    return;
                }
                //正在加载时，不可加载数据
                if (footerState == 1) {
                    return;
                }

                //当最后一个条目就是当前显示的条目
                if (lastVisibleItem >= layoutManager.getItemCount() - 1) {
                    if (page >= lastPage) {
                        //没有更多数据了
                        adapter.setFooterState(2);
                    } else { //加载更多
                        adapter.setFooterState(1);
                        page++;
                        loadComments(videoId, pid, page);
                        Log.e("load", "去加载更多数据---page ==" + page);
                    }

                }
            }


        });
    }

    public void hideKeyboard() {

        // toggleSoftInput flips the keyboard state, with HIDE_NOT_ALWAYS, and is called only when
        // the input method manager reports itself active.
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im.isActive()) {
            im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //回复评论
    @Override
    public void onCommentReplyClick(CommentListBean.CommentList.CommentBean comment, int parentPosition, int position) {
        // Targets a reply row: position is the parent comment's row, so a successful post adds the
        // new reply under that parent.
        this.commentId = comment.getId();
        commentType = "reply";
        userId = comment.getUser_id();
        this.position = parentPosition;
        replyHint = "回复@" + comment.getNick_name() + "：";
        inputView.setHint(replyHint);
    }

    //点评论回复
    @Override
    public void onCommentClick(CommentListBean.CommentList.CommentBean comment, int position) {
        // Expand states: 0 loads the reply page stored on the comment and marks it expanded (1); 1
        // advances and stores the next page, then loads it; 2 collapses back to 0, resets the page
        // to 1 and trims the replies.
        parentComment = comment;
        this.position = position;
        Log.i("Comment=====", String.valueOf(hasMore));
        if (parentComment != null) {
            // hasMore is reset for this comment; a short or empty reply page later sets it false
            // and moves the comment to state 2 in onCommentsLoaded.
            hasMore = true;
            int expandStatus = parentComment.getExpandStatus();
            int nextPage = parentComment.getReplyCurrentPage();
            switch (expandStatus) {
                case 0:
                    if (!hasMore)
                        parentComment.setExpandStatus(2);
                    else
                        parentComment.setExpandStatus(1);
                    loadReplies(videoId, parentComment.getId(), nextPage);
                    break;
                case 1:
                    // Example: a comment in state 1 at reply page 1 requests page 2 and stores 2
                    // as its current page.
                    nextPage++;
                    if (!hasMore) {
                        parentComment.setExpandStatus(2);
                    }
                    parentComment.setReplyCurrentPage(nextPage);
                    loadReplies(videoId, parentComment.getId(), nextPage);
                    break;
                case 2:
                    parentComment.setExpandStatus(0);
                    parentComment.setReplyCurrentPage(1);
                    keepLatestReply();
                    break;
            }

        }

    }

    //只保留最新一条回复，其余回复都删除
    private void keepLatestReply() {
        // get(0) needs at least one reply in last_reply; that first entry is kept, the rest are
        // removed, and the row at position is redrawn.
        CommentListBean.CommentList.CommentBean item = parentComment.getLast_reply().get(0);
        parentComment.getLast_reply().clear();
        parentComment.getLast_reply().add(item);
        adapter.refreshItem(parentComment, position);
    }

    //回复的回复
    @Override
    public void onCommentLongClick(CommentListBean.CommentList.CommentBean comment, int position) {
        // Same reply setup as onCommentReplyClick, except that position is the clicked row itself.
        this.commentId = comment.getId();
        commentType = "reply";
        userId = comment.getUser_id();
        this.position = position;
        replyHint = "回复@" + comment.getNick_name() + "：";
        inputView.setHint(replyHint);
    }

    @Override
    public void onCommentResult(boolean result, String error, CommentResultBean resultBean, String msg) {
        // Success needs both a true result and error code "0". A reply goes into the row at
        // position and a comment goes to the list, and the dialog returns to video-comment mode
        // for the next send.
        if (result && "0".equals(error)) {
            if (successListener != null)
                successListener.onSuccess();
            Toast.makeText(getContext(), "评论成功", Toast.LENGTH_SHORT).show();
            if (commentType.equals("reply")) {
                adapter.addReply(resultBean.getData(), position);
            } else if (commentType.equals(COMMENT_VIDEO))
                adapter.addComment(resultBean.getData());
            inputView.setText("");
            commentType = COMMENT_VIDEO;
            hideKeyboard();
        } else {
            // On failure the text and the reply target are kept, so the user can send again.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCommentsLoaded(boolean result, String error, CommentListBean commentList, String msg) {
        if (result && error.equals("0")) {
            // Each answer is routed by the request it answers: a reply page comes through the
            // presenter loadReplies starts, which sets LOAD_REPLIES while it is handled.
            switch (loadMode) {
                case LOAD_COMMENTS:
                    // The first page replaces the list and records lastPage; the comment count
                    // text changes only when the total is non-zero.
                    if (firstLoad) {
                        firstLoad = false;
                        lastPage = commentList.getData().getLast_page();
                        List<CommentListBean.CommentList.CommentBean> comments = commentList.getData()
                                .getData();
                        int commentTotal = commentList.getData().getComment_total();
                        if (commentTotal != 0)
                            commentCountView.setText(String.format("%d条评论", commentTotal));
                        adapter.setComments(comments);
                        adapter.setFooterState(0);
                        // 监听RecyclerView是否超出屏幕
                        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                                Log.e("lastPosition", "lastCompletelyVisibleItemPosition is : " + lastCompletelyVisibleItemPosition);
                                // Example: with 8 items and the last fully visible one at index 5,
                                // 5 < 7, so the list overflows and the listener removes itself;
                                // otherwise it keeps checking on each layout.
                                overflowsScreen = lastCompletelyVisibleItemPosition < adapter.getItemCount() - 1;
                                if (overflowsScreen) {
                                    Log.e("lastPosition", "超过一屏幕");
                                    // 取消监听，避免多次调用
                                    recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                } else {
                                    Log.e("lastPosition", "没有超出超过一屏幕");
                                }
                            }
                        });
                    } else {
                        // Later pages are appended, and the footer goes back to loaded so the next
                        // end-of-list scroll can request again.
                        adapter.onItemsAppended(commentList.getData().getData());
                        adapter.setFooterState(0);
                    }
                    break;
                case LOAD_REPLIES:
                    // A reply page of fewer than 15 items, or none, ends expansion: state 2 makes
                    // the next click collapse. A page of 15 or more leaves state 1, so the next
                    // click fetches another page.
                    if (commentList.getData().getData() == null || commentList.getData().getData().size() == 0) {
                        hasMore = false;//没有更多
                        parentComment.setExpandStatus(2);
                    } else if (commentList.getData().getData().size() < 15) {
                        hasMore = false;
                        parentComment.setExpandStatus(2);
                        parentComment.getLast_reply().addAll(commentList.getData().getData());
                    } else {
                        parentComment.getLast_reply().addAll(commentList.getData().getData());
                    }

                    // The parent row is redrawn with its grown last_reply list.
                    adapter.refreshItem(parentComment, position);
                    break;
            }

        } else {
            // A failed later comment page undoes the page increment and clears the loading footer,
            // so scrolling to the end again retries the same page; a failed first page only shows
            // the toast.
            if (loadMode == LOAD_COMMENTS && !firstLoad) {
                page--;
                adapter.setFooterState(0);
            }
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Values of loadMode; at -1, before any request, a successful answer matches neither case.
     */
    private final static int LOAD_COMMENTS = 0;
    private final static int LOAD_REPLIES = 1;
    //当前回调的类型：评论列表或某条评论的回复列表
    private int loadMode = -1;

    //加载具体某个评论的回复列表
    private void loadReplies(String videoId, int commendId, int page) {
        // Replies use the same fetch as the comment list, with the comment id in the pid argument,
        // through a presenter of their own, so a comment page pending meanwhile stays a comment page.
        new CommentPresenter(VideoApp.getComponent().getCommentApi(), new CommentView() {
            @Override
            public void onCommentsLoaded(boolean result, String error, CommentListBean commentList, String msg) {
                // loadMode is switched only for the duration of this synchronous call and then set
                // back, so answers from the main presenter stay routed as comment pages.
                loadMode = LOAD_REPLIES;
                CommentDialog.this.onCommentsLoaded(result, error, commentList, msg);
                loadMode = LOAD_COMMENTS;
            }

            @Override
            public void onCommentResult(boolean result, String error, CommentResultBean resultBean, String msg) {
            }
        }).fetchComments(videoId, commendId, page);
    }

    private void loadComments(String videoId, int pid, int page) {
        // Set before the request, since onCommentsLoaded reads it when the answer arrives.
        loadMode = LOAD_COMMENTS;
        presenter.fetchComments(videoId, pid, page);
    }

    public void setSuccessListener(CommentSuccessListener listener) {
        // Called on each successful post, before the toast.
        this.successListener = listener;
    }

    public interface CommentSuccessListener {
        void onSuccess();
    }
}
