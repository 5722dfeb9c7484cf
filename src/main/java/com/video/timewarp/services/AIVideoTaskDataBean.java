/*
 * Wraps the task id of a create reply. fromJson reads it with optString, so a reply without
 * task_id yields an empty id, not null.
 */
package com.video.timewarp.services;

import org.json.JSONObject;

/** The decrypted "data" of a video_generation create reply. */
public final class AIVideoTaskDataBean {
    private final String task_id;

    public AIVideoTaskDataBean(String taskId) {
        this.task_id = taskId;
    }

    public static AIVideoTaskDataBean fromJson(JSONObject json) {
        return new AIVideoTaskDataBean(json.optString("task_id"));
    }

    public String getTask_id() {
        return task_id;
    }
}
