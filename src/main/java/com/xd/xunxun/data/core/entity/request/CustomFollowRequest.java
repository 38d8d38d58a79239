/*
 * Wrapped request whose body holds a user uid, a factory id, a comma-joined id string, an alias
 * and a list of goods entries, each a serializable record of id, code, name and level.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.io.Serializable;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class CustomFollowRequest extends RequestWrappedModel<CustomFollowRequest.CustomFollowRequestBody> {

    @lombok.Data
    public static class FactoryGoods  implements Serializable {


        private String gid;//商品id
        private String goods_code;//商品编码
        private String goods_name;//商品名称
        private String goods_level;//商品级别


    }

    @lombok.Data
    @lombok.EqualsAndHashCode(callSuper = true)
    public class CustomFollowRequestBody extends RequestBody {


        private String uid;//用户uid
        private String fid;//厂家ID
        //商品ID集合
        private String fids;//gid1,gid2,
        private String fnameAlias;//别名
        private List<FactoryGoods> factoryGoods;



    }

    public CustomFollowRequest() {
        this.body = new CustomFollowRequestBody();
    }
}
