package com.app.funny;

public final class R$styleable {
	  /** Attributes that can be used with a CircleImageView.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #CircleImageView_border_color com.app.funny:border_color}</code></td><td> </td></tr>
	       <tr><td><code>{@link #CircleImageView_border_width com.app.funny:border_width}</code></td><td> </td></tr>
	       </table>
	       @see #CircleImageView_border_color
	       @see #CircleImageView_border_width
     */
    public static final int[] CircleImageView = {
        2130771997, 2130771998
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#border_color}
      attribute's value can be found in the {@link #CircleImageView} array of styleable attributes.
     */
    public static final int CircleImageView_border_color = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#border_width}
      attribute's value can be found in the {@link #CircleImageView} array of styleable attributes.
     */
    public static final int CircleImageView_border_width = 0;
    /** Attributes that can be used with a CustomTheme.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #CustomTheme_gifMoviewViewStyle com.app.funny:gifMoviewViewStyle}</code></td><td> </td></tr>
	       </table>
	       @see #CustomTheme_gifMoviewViewStyle
     */
    public static final int[] CustomTheme = {
        2130771996
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#gifMoviewViewStyle}
      attribute's value can be found in the {@link #CustomTheme} array of styleable attributes.
     */
    public static final int CustomTheme_gifMoviewViewStyle = 0;
    /** Attributes that can be used with a GifMoviewView.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #GifMoviewView_gif com.app.funny:gif}</code></td><td> </td></tr>
	       <tr><td><code>{@link #GifMoviewView_paused com.app.funny:paused}</code></td><td> </td></tr>
	       </table>
	       @see #GifMoviewView_gif
	       @see #GifMoviewView_paused
     */
    public static final int[] GifMoviewView = {
        2130771994, 2130771995
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#gif}
      attribute's value can be found in the {@link #GifMoviewView} array of styleable attributes.
     */
    public static final int GifMoviewView_gif = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#paused}
      attribute's value can be found in the {@link #GifMoviewView} array of styleable attributes.
     */
    public static final int GifMoviewView_paused = 1;
    /** Attributes that can be used with a GifTextureView.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #GifTextureView_gifSource com.app.funny:gifSource}</code></td><td> </td></tr>
	       <tr><td><code>{@link #GifTextureView_isOpaque com.app.funny:isOpaque}</code></td><td> </td></tr>
	       </table>
	       @see #GifTextureView_gifSource
	       @see #GifTextureView_isOpaque
     */
    public static final int[] GifTextureView = {
        2130771968, 2130771969
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#gifSource}
      attribute's value can be found in the {@link #GifTextureView} array of styleable attributes.
     */
    public static final int GifTextureView_gifSource = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#isOpaque}
      attribute's value can be found in the {@link #GifTextureView} array of styleable attributes.
     */
    public static final int GifTextureView_isOpaque = 1;
    /** Attributes that can be used with a GifView.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #GifView_freezesAnimation com.app.funny:freezesAnimation}</code></td><td> </td></tr>
	       </table>
	       @see #GifView_freezesAnimation
     */
    public static final int[] GifView = {
        2130771970
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#freezesAnimation}
      attribute's value can be found in the {@link #GifView} array of styleable attributes.
     */
    public static final int GifView_freezesAnimation = 0;
    /** Attributes that can be used with a PtrClassicHeader.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #PtrClassicHeader_ptr_rotate_ani_time com.app.funny:ptr_rotate_ani_time}</code></td><td> </td></tr>
	       </table>
	       @see #PtrClassicHeader_ptr_rotate_ani_time
     */
    public static final int[] PtrClassicHeader = {
        2130771987
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_rotate_ani_time}
      attribute's value can be found in the {@link #PtrClassicHeader} array of styleable attributes.
     */
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    /** Attributes that can be used with a PtrFrameLayout.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_content com.app.funny:ptr_content}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_duration_to_close com.app.funny:ptr_duration_to_close}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_duration_to_close_header com.app.funny:ptr_duration_to_close_header}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_header com.app.funny:ptr_header}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_keep_header_when_refresh com.app.funny:ptr_keep_header_when_refresh}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_pull_to_fresh com.app.funny:ptr_pull_to_fresh}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_ratio_of_header_height_to_refresh com.app.funny:ptr_ratio_of_header_height_to_refresh}</code></td><td> </td></tr>
	       <tr><td><code>{@link #PtrFrameLayout_ptr_resistance com.app.funny:ptr_resistance}</code></td><td> </td></tr>
	       </table>
	       @see #PtrFrameLayout_ptr_content
	       @see #PtrFrameLayout_ptr_duration_to_close
	       @see #PtrFrameLayout_ptr_duration_to_close_header
	       @see #PtrFrameLayout_ptr_header
	       @see #PtrFrameLayout_ptr_keep_header_when_refresh
	       @see #PtrFrameLayout_ptr_pull_to_fresh
	       @see #PtrFrameLayout_ptr_ratio_of_header_height_to_refresh
	       @see #PtrFrameLayout_ptr_resistance
     */
    public static final int[] PtrFrameLayout = {
        2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984,
        2130771985, 2130771986
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_content}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_content = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_duration_to_close}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_duration_to_close = 4;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_duration_to_close_header}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_header}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_header = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_keep_header_when_refresh}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_pull_to_fresh}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_ratio_of_header_height_to_refresh}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#ptr_resistance}
      attribute's value can be found in the {@link #PtrFrameLayout} array of styleable attributes.
     */
    public static final int PtrFrameLayout_ptr_resistance = 2;
    /** Attributes that can be used with a StaggeredGridView.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #StaggeredGridView_column_count com.app.funny:column_count}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_column_count_landscape com.app.funny:column_count_landscape}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_column_count_portrait com.app.funny:column_count_portrait}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_grid_paddingBottom com.app.funny:grid_paddingBottom}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_grid_paddingLeft com.app.funny:grid_paddingLeft}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_grid_paddingRight com.app.funny:grid_paddingRight}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_grid_paddingTop com.app.funny:grid_paddingTop}</code></td><td> </td></tr>
	       <tr><td><code>{@link #StaggeredGridView_item_margin com.app.funny:item_margin}</code></td><td> </td></tr>
	       </table>
	       @see #StaggeredGridView_column_count
	       @see #StaggeredGridView_column_count_landscape
	       @see #StaggeredGridView_column_count_portrait
	       @see #StaggeredGridView_grid_paddingBottom
	       @see #StaggeredGridView_grid_paddingLeft
	       @see #StaggeredGridView_grid_paddingRight
	       @see #StaggeredGridView_grid_paddingTop
	       @see #StaggeredGridView_item_margin
     */
    public static final int[] StaggeredGridView = {
        2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976,
        2130771977, 2130771978
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#column_count}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_column_count = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#column_count_landscape}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_column_count_landscape = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#column_count_portrait}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_column_count_portrait = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#grid_paddingBottom}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_grid_paddingBottom = 7;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#grid_paddingLeft}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_grid_paddingLeft = 4;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#grid_paddingRight}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_grid_paddingRight = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#grid_paddingTop}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_grid_paddingTop = 6;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#item_margin}
      attribute's value can be found in the {@link #StaggeredGridView} array of styleable attributes.
     */
    public static final int StaggeredGridView_item_margin = 3;
    /** Attributes that can be used with a funny.
	       <p>Includes the following attributes:</p>
	       <table>
	       <colgroup align="left" />
	       <colgroup align="left" />
	       <tr><th>Attribute</th><th>Description</th></tr>
	       <tr><td><code>{@link #funny_drawable_left com.app.funny:drawable_left}</code></td><td> </td></tr>
	       <tr><td><code>{@link #funny_drawable_middle com.app.funny:drawable_middle}</code></td><td> </td></tr>
	       <tr><td><code>{@link #funny_drawable_right com.app.funny:drawable_right}</code></td><td> </td></tr>
	       <tr><td><code>{@link #funny_text_left com.app.funny:text_left}</code></td><td> </td></tr>
	       <tr><td><code>{@link #funny_text_middle com.app.funny:text_middle}</code></td><td> </td></tr>
	       <tr><td><code>{@link #funny_text_right com.app.funny:text_right}</code></td><td> </td></tr>
	       </table>
	       @see #funny_drawable_left
	       @see #funny_drawable_middle
	       @see #funny_drawable_right
	       @see #funny_text_left
	       @see #funny_text_middle
	       @see #funny_text_right
     */
    public static final int[] funny = {
        2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993
    };
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#drawable_left}
      attribute's value can be found in the {@link #funny} array of styleable attributes.
     */
    public static final int funny_drawable_left = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#drawable_middle}
      attribute's value can be found in the {@link #funny} array of styleable attributes.
     */
    public static final int funny_drawable_middle = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#drawable_right}
      attribute's value can be found in the {@link #funny} array of styleable attributes.
     */
    public static final int funny_drawable_right = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#text_left}
      attribute's value can be found in the {@link #funny} array of styleable attributes.
     */
    public static final int funny_text_left = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#text_middle}
      attribute's value can be found in the {@link #funny} array of styleable attributes.
     */
    public static final int funny_text_middle = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.funny.R$attr#text_right}
      attribute's value can be found in the {@link #funny} array of styleable attributes.
     */
    public static final int funny_text_right = 4;
  }
