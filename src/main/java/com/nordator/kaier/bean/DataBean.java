package com.nordator.kaier.bean;

/** A paged payload of the live/mall API: the list, its page info, or a product. */
public class DataBean {
    private PageBean page;
    private Object list;
    private Object product;

    public PageBean getPage() { return page; }
    public void setPage(PageBean page) { this.page = page; }
    public Object getList() { return list; }
    public void setList(Object list) { this.list = list; }
    public Object getProduct() { return product; }
    public void setProduct(Object product) { this.product = product; }

    public static class PageBean {
        private int pageCount;

        public int getPageCount() { return pageCount; }
        public void setPageCount(int pageCount) { this.pageCount = pageCount; }
    }
}
