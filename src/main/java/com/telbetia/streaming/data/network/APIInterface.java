package com.telbetia.streaming.data.network;

import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.network.model.Identity;

import io.reactivex.Single;

import okhttp3.ResponseBody;

public interface APIInterface {
    LYPHeader getLYPHeader();
    void setAPIHeader(LYPHeader lypHeader);
    LYPService service();
    Single<ResponseBody> getVersion(String version, String os);

    Single<Identity> status();
}
