/*
 * Wraps a TreeWalker so that each child node it returns is marked checked or unchecked by a
 * TreeFilter; the root and the child lists themselves come from the wrapped walker.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.TreeFilter;
import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.vo.Node;

import java.util.List;

public class MenuWalkerProxy implements TreeWalker{
    private TreeWalker walker = null;
    private TreeFilter filter = null;
    /**
     * @param walker TreeWalker
     * @param filter TreeFilter
     */
    public  MenuWalkerProxy(TreeWalker walker, TreeFilter filter) throws Exception{
        this.walker = walker;
        this.filter = filter;
    }
    /**
     * Does nothing, so calling it on this wrapper does not load the wrapped walker.
     */
    public void loadData() throws Exception{}
    public Node getRoot() throws Exception{
        return walker.getRoot();
    }

    public List getChildren(Integer parentID) throws Exception{
        List list = walker.getChildren(parentID);
        for(int i=0;i<list.size();i++){
            Node node = (Node)list.get(i);
            node.setCheck(filter.isCheck(node));
        }
        return list;
    }
}
