# The game screen. One view a line: Type name key=value ... text=rest of the line.
# Placed by designerscripts.LS_game; drawn in file order.
Panel panel1 color=#E3F2FD
Panel adpanel parent=panel1 color=#CFD8DC
Button pausebt parent=panel1 text=Pause
Panel panel3 parent=panel1 color=#FFFFFF
Label label2 parent=panel3 text=Level
Label levellb parent=panel3 text=0
ImageView manimg parent=panel1 image=m1.png
ImageView watchimg parent=panel1 color=#7E57C2
ImageView repeatimg parent=panel1 color=#FB8C00 hidden
ImageView tropfen parent=panel1 hidden
ImageView imageview2 parent=panel1 color=#A1887F
ImageView b4 parent=panel1 event=b tag=4 color=#FDD835
ImageView b3 parent=panel1 event=b tag=3 color=#1E88E5
ImageView b5 parent=panel1 color=#546E7A
ImageView b1 parent=panel1 event=b tag=1 color=#E53935
ImageView handfront parent=panel1 hidden
ImageView b2 parent=panel1 event=b tag=2 color=#43A047
Panel panel2 parent=panel1 hidden
ImageView imageview3 parent=panel2 color=#F5C6A0
ImageView handback parent=panel2 color=#D9A07A
# on top of all: shown when the game is lost, it takes every tap
Panel explospanel color=#FF7043 hidden
ImageView imageview1 parent=explospanel color=#BF360C
