/*
 * Adds shortcut edges to every graph1::Graph root in the model repository. Wherever a two-edge
 * path n1→n2→n3 exists and n1 has no edge yet ending at n3, it creates a direct edge from n1 to
 * n3, and it repeats this until no such path is left. L0_Func__mainMOLAfunction sets up the trace
 * state, walks the graph roots in a FOREACH state machine, calls the rule method once per graph
 * and then finalizes. Each method runs as a switch inside a do-while: on success a case falls
 * through to the next step, and otherwise it sets state and breaks to jump elsewhere. Every step
 * appends progress lines to debug.txt. Each line is prefixed by a shared indentation string in
 * globalVars, which L0_Func__resetIDENT rebuilds from a shared depth counter, so that counter must
 * be raised and lowered in matching pairs around nested work.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

/**
 * Bundles the repository with the shared trace state and helper objects, which every method
 * reaches through self; the indentation depth and prefix that outlive a single call live in
 * globalVars.
 */
public class p2_6_o
{

    /**
     * The model repository handed to every L0_Var_2 the methods create, so all pattern variables
     * search and edit the same model.
     */
    final ILxModelRepository repo;
    /**
     * Holds elemVar___IDENTint_, the current trace nesting depth, and elemVar___IDENTstr_, the
     * newline-plus-tabs prefix written before each trace line; it is created in the constructor
     * before any method can run.
     */
    final L0_GlobalVars globalVars;
    final lv.lu.mii.lx.runtime.stdLib.StdLib StdLib;
    /**
     * Supplies the file tracing, instance-ID lookup and numbered timers that every method here
     * calls.
     */
    final UserCodePlaceHolder UserCodePlaceHolder;
    final HW HW;
	/**
	 * Alias of this, assigned at the start of the constructor; all methods reach fields and each
	 * other through it.
	 */
	final p2_6_o self;
	
// RULES:
    


public void L0_Func_p2_6_o_p2_6_1_o( L0_Var_2 graph )
throws L0_Var_2_Exception
{
    // Pattern variables of the rule: n1 -e1-> n2 -e2-> n3 is the path being searched, clElem3
    // scans n1's edges for one that already ends at n3, and ec receives the newly created edge.
    L0_Var_2 n3 = new L0_Var_2( "graph1::Node", self.repo); 
    L0_Var_2 clElem3 = new L0_Var_2( "graph1::Edge", self.repo); 
    L0_Var_2 e2 = new L0_Var_2( "graph1::Edge", self.repo); 
    L0_Var_2 e1 = new L0_Var_2( "graph1::Edge", self.repo); 
    L0_Var_2 n2 = new L0_Var_2( "graph1::Node", self.repo); 
    L0_Var_2 n1 = new L0_Var_2( "graph1::Node", self.repo); 
    L0_Var_2 ec = new L0_Var_2( "graph1::Edge", self.repo); 
    // These StringBuilders only carry instance IDs and timer text for trace lines; they take no
    // part in matching.
    StringBuilder graphId = new StringBuilder();
	StringBuilder n2NotChangedId = new StringBuilder();
	StringBuilder n3NotChangedId = new StringBuilder();
	StringBuilder clElem3NotChangedId = new StringBuilder();
	StringBuilder e2NotChangedId = new StringBuilder();
	StringBuilder e1NotChangedId = new StringBuilder();
	StringBuilder n1NotChangedId = new StringBuilder();
	StringBuilder graphNotChangedId = new StringBuilder();
	StringBuilder ecId = new StringBuilder();
	StringBuilder n2MatchedId = new StringBuilder();
	StringBuilder n3MatchedId = new StringBuilder();
	StringBuilder clElem3MatchedId = new StringBuilder();
	StringBuilder e2MatchedId = new StringBuilder();
	StringBuilder e1MatchedId = new StringBuilder();
	StringBuilder n1MatchedId = new StringBuilder();
	StringBuilder graphMatchedId = new StringBuilder();
	StringBuilder timerText = new StringBuilder();
	
	
	// Implementation of search-plan as a labeled state machine:
	int state = -1;
	// Cases have no break on success, so control falls from one search step into the next; a
	// failed step sets state to its backtrack target and breaks, and the do-while re-enters the
	// switch there. State never becomes -2 in this method, so only the return in case 22 leaves
	// the loop.
	do {switch(state) {
	// state starts at -1, which matches no case, so the first pass runs default and then falls
	// into case 0.
	default:
	{
		// Logs the start, starts timer 20 (stopped and read again in case 22) and records the
		// instance ID of the graph parameter.
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		timerText.replace(0, timerText.length(), "Starting p2_6_o_p2_6_1_o ... ");
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerText), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_startNthTimer( new MutableLong(20));
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("PARAMETERS: "), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	"), new StringBuilder("debug"+ ".txt") );
		graphId.replace(0, graphId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( graph));
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g=" + graphId .toString() ), new StringBuilder("debug"+ ".txt") );
	}
	// Example: edges A→B and B→C with no A→C. First pass: n1=A, e1=A→B, n2=B, e2=B→C, n3=C; A's
	// only edge ends at B, so the check holds and A→C is created. The restart finds the same path
	// but now sees A→C, B and C offer no other path, and the search ends at state 20.
	case 0:
	{
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE"+ "  started ..."), new StringBuilder("debug"+ ".txt") );
		// Every attempt, including each restart after a rewrite, begins by rebinding n1 to the
		// first node of graph; a graph with no nodes goes straight to state 20.
		if(!(n1.setFirstFrom( graph, "nodes" ))) { state = 20; break; }
	}
	case 1:
	{
		// Binds e1 to the first edge reached from n1 over opp_src_Edge, the role used below to
		// make n1 the source of ec; a node with no such edge backtracks to state 18 to try the
		// next n1.
		if(!(e1.setFirstFrom( n1, "opp_src_Edge" ))) { state = 18; break; }
	}
	case 2:
	{
		// n2 is the target of e1; if there is none, state 16 advances e1.
		if(!(n2.setFirstFrom( e1, "trg" ))) { state = 16; break; }
	}
	case 3:
	{
		// e2 walks n2's edges in the same role, so e1 then e2 form the two-step path; with none
		// left, state 14 advances n2.
		if(!(e2.setFirstFrom( n2, "opp_src_Edge" ))) { state = 14; break; }
	}
	case 4:
	{
		// n3 ends the path; nothing requires n3 to differ from n1, so a cycle n1→n2→n1 without a
		// self-loop also matches and yields one.
		if(!(n3.setFirstFrom( e2, "trg" ))) { state = 12; break; }
	}
	case 5:
	{
		// Starts the negative check: clElem3 scans the edges reached from n1 by opp_src_Edge, and
		// if n1 has none the check holds at once through state 9.
		if(!(clElem3.setFirstFrom( n1, "opp_src_Edge" ))) { state = 9; break; }
	}
	// An edge that both leaves n1 and reaches n3 means the path is already closed, so state 8
	// rejects this binding; otherwise state 7 tries the next candidate.
	case 6:
	{
		// n1 must not already have an edge leading to n3
		if(!(n3.hasLink( clElem3, "opp_trg_Edge" ))) { state = 7; break; }
		else {state = 8; break;}
	}
	case 7:
	{
		// Once every edge from n1 has been checked without finding one to n3, state 9 accepts the
		// match.
		if(!(clElem3.moveNext() )) { state = 9 ; break;}
		else {state = 6; break;}
	}
	case 8:
	{
		// Negative check failed; state 10 first tries another n3 and then, in turn, the outer
		// variables.
		state = 10; break; }
	case 9:
	{
		// Negative check held; the pass-through states 11, 13, 15 and 17 lead to the rewrite in
		// 19.
		state = 11; break; }
	case 10:
	{
		// Backtracking chain: states 10, 12, 14, 16 and 18 each advance one variable, innermost
		// first. If another value exists they jump back to the step right after that variable's
		// binding (5, 4, 3, 2, 1); otherwise they move out to the next variable.
		if(!(n3.moveNext() )) { state = 12 ; break;}
		else {state = 5; break;}
	}
	case 11:
	{
		state = 13; break; }
	case 12:
	{
		if(!(e2.moveNext() )) { state = 14 ; break;}
		else {state = 4; break;}
	}
	case 13:
	{
		state = 15; break; }
	case 14:
	{
		if(!(n2.moveNext() )) { state = 16 ; break;}
		else {state = 3; break;}
	}
	case 15:
	{
		state = 17; break; }
	case 16:
	{
		if(!(e1.moveNext() )) { state = 18 ; break;}
		else {state = 2; break;}
	}
	case 17:
	{
		state = 19; break; }
	case 18:
	{
		// Running out of n1 values means no node in graph still has an open two-step path, so the
		// rule ends through state 20.
		if(!(n1.moveNext() )) { state = 20 ; break;}
		else {state = 1; break;}
	}
	case 19:
	{
	// Reached with all six variables bound to a path n1→n2→n3 that has no direct n1→n3 edge; the
	// match is logged first, then the graph is rewritten.
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	Pattern MATCHED. "), new StringBuilder("debug"+ ".txt") );
	graphMatchedId.replace(0, graphMatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( graph));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g=" + graphMatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	n1MatchedId.replace(0, n1MatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( n1));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1=" + n1MatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	e1MatchedId.replace(0, e1MatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( e1));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e1=" + e1MatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	e2MatchedId.replace(0, e2MatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( e2));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e2=" + e2MatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	clElem3MatchedId.replace(0, clElem3MatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( clElem3));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge ClElem3=" + clElem3MatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	n3MatchedId.replace(0, n3MatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( n3));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n3=" + n3MatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	n2MatchedId.replace(0, n2MatchedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( n2));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n2=" + n2MatchedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
	// create the edge ec from n1 to n3
	ec.addObj( "graph1::Edge" );
	// Together with the addLink on n1 below, these links make ec an edge of graph from n1 to n3 in
	// the same roles the search follows, so the next pass finds it in the negative check.
	ec.addLink(  n3, "trg" );
	ec.addLink(  graph, "opp_edges_Graph" );
	n1.addLink(  ec, "opp_src_Edge" );
	// From here on, every matched element is logged as not changed, followed by the created edge
	// and its three links; these lines only write to debug.txt.
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	n2NotChangedId.replace(0, n2NotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( n2));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n2=" + n2NotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	n3NotChangedId.replace(0, n3NotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( n3));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n3=" + n3NotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	clElem3NotChangedId.replace(0, clElem3NotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( clElem3));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge ClElem3=" + clElem3NotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	e2NotChangedId.replace(0, e2NotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( e2));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e2=" + e2NotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	e1NotChangedId.replace(0, e1NotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( e1));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge e1=" + e1NotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	n1NotChangedId.replace(0, n1NotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( n1));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Node n1=" + n1NotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
	graphNotChangedId.replace(0, graphNotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( graph));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g=" + graphNotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	CREATED: "), new StringBuilder("debug"+ ".txt") );
	ecId.replace(0, ecId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( ec));
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Edge ec=" + ecId .toString() ), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	CREATED: "), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("ec.trg.n3"), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	CREATED: "), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("ec.opp_edges_Graph.g"), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	CREATED: "), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("n1.opp_src_Edge.ec"), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	// Edges are only ever added here, and each rewrite links a node pair that had no edge before,
	// so the number of restarts is bounded by the number of ordered node pairs.
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("RULE ended."), new StringBuilder("debug"+ ".txt") );
	// apply the rule again until the pattern fails
	state = 0; break;
	}
	case 20:
	{
	// Reached when the search from case 0 finds no match, either right after the last rewrite or
	// at once when the graph needs none.
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
	self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Pattern FAILED. RULE ended."), new StringBuilder("debug"+ ".txt") );
	state = 22; break;
	}
	case 21:
	case 22:
	{
		// Common exit: stops timer 20, reads its elapsed-time text, prefixes it with the method
		// name and appends it; the return here is the method's only normal exit.
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement"+ "  started ..."), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement"+ "  ended."), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_stopNthTimer( new MutableLong(20));
		timerText.replace(0, timerText.length(), self.UserCodePlaceHolder.L0_Func_elapsedNthTimeString( new MutableLong(20)));
		timerText.replace(0, timerText.length(), "" + timerText .toString() + "");
		timerText.replace(0, timerText.length(), "p2_6_o_p2_6_1_o executed in " + timerText .toString() );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerText), new StringBuilder("debug"+ ".txt") );
		return;
	}
}
} while(state != -2);

}


/**
 * Applies the shortcut rule to each graph1::Graph root in turn, logging each iteration and call
 * with indentation one level deeper than the loop itself.
 */
public void L0_Func_p2_6_o_m_2_6_1_o()
throws L0_Var_2_Exception
{
    // FOREACH loop: Declaration of variables
    	
    L0_Var_2 graph = new L0_Var_2( "graph1::Graph", self.repo); 
    // Buffers for the graph's instance ID and the timer text, used only in trace lines.
    StringBuilder graphId = new StringBuilder();
	StringBuilder graphNotChangedId = new StringBuilder();
	StringBuilder timerText = new StringBuilder();
	
	
	// Implementation of search-plan as a labeled state machine:
	int state = -1;
	// Same state-machine pattern as the rule method: success falls through, a jump sets state, and
	// only the return in case 2 leaves.
	do {switch(state) {
	default:
	{
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		timerText.replace(0, timerText.length(), "Starting p2_6_o_m_2_6_1_o ... ");
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerText), new StringBuilder("debug"+ ".txt") );
		// Timer 29 is started here and stopped in case 2; the rule method uses index 20, so the
		// nested call never stops this measurement.
		self.UserCodePlaceHolder.L0_Func_startNthTimer( new MutableLong(29));
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("PARAMETERS: "), new StringBuilder("debug"+ ".txt") );
	}
	case 0:
	{
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop"+ "  started ..."), new StringBuilder("debug"+ ".txt") );
		// Jumps over cases 1 to 3 straight to 4; the order of cases in the source is not the order
		// they execute.
		state = 4; break;
	}
	case 4:
	{
		// Binds graph to the first root object of type graph1::Graph; with no such root, state 7
		// skips the body and ends the loop.
		if(!(graph.setFirstToRoot( "graph1::Graph" ))) { state = 7; break; }
	}
	case 5:
	{
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug"+ ".txt") );
		// Raises the trace depth for the loop body; case 6 lowers it again after the call, and
		// each change is followed by _resetIDENT because the prefix string is not recomputed
		// otherwise.
		self.globalVars.elemVar___IDENTint_.val = self.globalVars.elemVar___IDENTint_.val + 1;
		self.L0_Func__resetIDENT();
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	Pattern MATCHED. "), new StringBuilder("debug"+ ".txt") );
		graphId.replace(0, graphId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( graph));
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g=" + graphId .toString() ), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(" "), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("	not-changed: "), new StringBuilder("debug"+ ".txt") );
		graphNotChangedId.replace(0, graphNotChangedId.length(), self.UserCodePlaceHolder.L0_Func_GetInstanceID( graph));
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("graph1::Graph g=" + graphNotChangedId .toString() ), new StringBuilder("debug"+ ".txt") );
		// Case 5 reaches case 3 only by this explicit jump, not by fall-through.
		state = 3; break;
	}
	case 3:
	{
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("CALL statement"+ "  started ..."), new StringBuilder("debug"+ ".txt") );
		// Depth goes up once more around the call so the rule's trace lines sit one level deeper,
		// and down right after it returns. Example: depth 1 from initialization becomes 2 in the
		// iteration and 3 during the call, giving the prefix newline plus two tabs.
		self.globalVars.elemVar___IDENTint_.val = self.globalVars.elemVar___IDENTint_.val + 1;
		self.L0_Func__resetIDENT();
		// The rule keeps restarting until no open path remains in this graph, so each graph is
		// fully processed before the next root is visited.
		self.L0_Func_p2_6_o_p2_6_1_o( new L0_Var_2(graph));
		self.globalVars.elemVar___IDENTint_.val = self.globalVars.elemVar___IDENTint_.val - 1;
		self.L0_Func__resetIDENT();
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("CALL statement"+ "  ended."), new StringBuilder("debug"+ ".txt") );
		state = 6; break;
	}
	case 6:
	{
		self.globalVars.elemVar___IDENTint_.val = self.globalVars.elemVar___IDENTint_.val - 1;
		self.L0_Func__resetIDENT();
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug"+ ".txt") );
		// Advances to the next root graph; when none remain, states 7 and 1 log the loop end and
		// state 2 finishes.
		if(!(graph.moveNext() )) { state = 7 ; break;}
		else {state = 5; break;}
	}
	case 7:
	{
		state = 1; break; }
	case 1:
	{
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("FOREACH loop"+ "  ended."), new StringBuilder("debug"+ ".txt") );
		state = 2; break;
	}
	case 2:
	{
		// Logs the END step, stops timer 29 and appends the elapsed time with the method name
		// before returning.
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement"+ "  started ..."), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder("END statement"+ "  ended."), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_stopNthTimer( new MutableLong(29));
		timerText.replace(0, timerText.length(), self.UserCodePlaceHolder.L0_Func_elapsedNthTimeString( new MutableLong(29)));
		timerText.replace(0, timerText.length(), "" + timerText .toString() + "");
		timerText.replace(0, timerText.length(), "p2_6_o_m_2_6_1_o executed in " + timerText .toString() );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(self.globalVars.elemVar___IDENTstr_), new StringBuilder("debug"+ ".txt") );
		self.UserCodePlaceHolder.L0_Func_appendToFile( new StringBuilder(timerText), new StringBuilder("debug"+ ".txt") );
		return;
	}
}
} while(state != -2);

}


/**
 * Rebuilds the shared trace prefix from the depth counter as a newline followed by one tab for
 * each level above 1.
 */
public void L0_Func__resetIDENT()
throws L0_Var_2_Exception
{
// Counts down a local copy so that the global depth stays unchanged.
MutableLong depth = new MutableLong(0);
	
	// Implementation of search-plan as a labeled state machine:
	int state = -1;
	do {switch(state) {
	default:
	{
		// Starting from just a newline drops any tabs left from a deeper level. Example: depth 3
		// adds a tab at 3 and at 2 and stops at 1, giving the newline plus two tabs; a depth of 1,
		// 0 or below gives the newline alone.
		self.globalVars.elemVar___IDENTstr_.replace(0, self.globalVars.elemVar___IDENTstr_.length(), "\n" );
		depth.val = self.globalVars.elemVar___IDENTint_.val; 
	}
	case 0:
	{
		// one tab per nesting level above the first
		if(depth.val <= 1) { state = 1; break; }
		// The concatenation reads the old content before replace overwrites it, so the net effect
		// is appending one tab.
		self.globalVars.elemVar___IDENTstr_.replace(0, self.globalVars.elemVar___IDENTstr_.length(), self.globalVars.elemVar___IDENTstr_ + "	");
		depth.val = depth.val - 1;
		state = 0; break;
	}
	case 1:
	{
		return;
	}
}
} while(state != -2);

}


/**
 * Writes the trace-file header to debug.txt and sets depth 1 with the prefix "\n", the same result
 * _resetIDENT gives for depth 1; this must run before any rule so later raises and lowers start
 * from a known level.
 */
public void L0_Func__initializeMOLAtransformation()
throws L0_Var_2_Exception
{
	// Implementation of search-plan as a labeled state machine:
	int state = -1;
	do {switch(state) {
	default:
	{
		self.UserCodePlaceHolder.L0_Func_writeToFile( new StringBuilder("##################"+"This is MOLA transformation trace file"+"#################################################"), new StringBuilder("debug"+ ".txt") );
		self.globalVars.elemVar___IDENTint_.val = 1; 
		self.globalVars.elemVar___IDENTstr_.replace(0, self.globalVars.elemVar___IDENTstr_.length(), "\n" );
		return;
	}
}
} while(state != -2);

}


/**
 * Has no cleanup steps and returns at once; it keeps the initialize, run, finalize sequence of the
 * main function intact.
 */
public void L0_Func__finalizeMOLAtransformation()
throws L0_Var_2_Exception
{
	// Implementation of search-plan as a labeled state machine:
	int state = -1;
	do {switch(state) {
	default:
	{
		return;
	}
}
} while(state != -2);

}


/**
 * Runs the whole transformation in fixed order: trace setup, the loop over all graphs, then
 * finalization.
 */
public void L0_Func__mainMOLAfunction()
throws L0_Var_2_Exception
{
	// Implementation of search-plan as a labeled state machine:
	int state = -1;
	do {switch(state) {
	default:
	{
		self.L0_Func__initializeMOLAtransformation();
		self.L0_Func_p2_6_o_m_2_6_1_o();
		self.L0_Func__finalizeMOLAtransformation();
		// Unlike the other methods, this one ends by setting state to -2, which stops the do-while
		// and lets the method fall off its end.
		state = -2; break;
	}
}
} while(state != -2);

}

/**
 * Builds the shared helpers over one repository; self is assigned before HW is constructed because
 * HW receives self and would otherwise get null.
 */
public p2_6_o(ILxModelRepository repo) {
		this.repo = repo;
		this.self = this; 
		globalVars = new L0_GlobalVars(this.repo);
		StdLib = new StdLib(this.repo);
		UserCodePlaceHolder = new UserCodePlaceHolder(this.repo);
		HW = new HW(self);
	}

}
