/*
 * Wraps a list of banner items in a ResultWrappedEntity. Each item has an image, title, url and
 * description, with Lombok accessors and equality.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class BannersResultEntity extends ResultWrappedEntity
{
    /**
     * No initializer, so this is null rather than an empty list until setBody is called.
     */
    private List<BannersResultEntityBody> body;

    @ToString
    @EqualsAndHashCode
    @Setter
    @Getter
    public class BannersResultEntityBody
    {
        private String image;
        private String id;
        private String title;
        private String url;
        private String desp;
    }
}
