// Stand-in for the host: a table of records whose columns are the getters of the row type.
package com.radblue.common.gui.tables;

import java.awt.BorderLayout;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.*;

import javax.swing.*;
import javax.swing.table.AbstractTableModel;

public class PnlBasicTable extends JPanel {
	private final Method[] getters;
	private final List<Object> rows = new ArrayList<Object>();
	private final Table table;

	public PnlBasicTable(Class<?> theRowType, Object theOptions) {
		super(new BorderLayout());
		getters = Arrays.stream(theRowType.getMethods()).filter(m -> m.getName().startsWith("get") && m.getParameterCount() == 0)
			.sorted(Comparator.comparing(Method::getName)).toArray(Method[]::new);
		table = new Table(new Model());
		add(new JScrollPane(table));
	}

	public void setList(List<?> theRows) {
		rows.clear();
		rows.addAll(theRows);
		((AbstractTableModel) table.getModel()).fireTableDataChanged();
	}

	public boolean isSomethingSelected() {
		return table.getSelectedRow() >= 0;
	}

	public Table getTable() {
		return table;
	}

	public final class Table extends JTable {
		Table(Model theModel) {
			super(theModel);
		}

		public Object getSelectedObject() {
			return rows.get(convertRowIndexToModel(getSelectedRow()));
		}

		public void setMouseListener(MouseListener theListener) {
			addMouseListener(theListener);
		}
	}

	private final class Model extends AbstractTableModel {
		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return getters.length;
		}

		@Override
		public String getColumnName(int theColumn) {
			return getters[theColumn].getName().substring(3);
		}

		public Object getValueAt(int theRow, int theColumn) {
			try {
				return getters[theColumn].invoke(rows.get(theRow));
			} catch (ReflectiveOperationException e) {
				return e.getCause();
			}
		}
	}
}
